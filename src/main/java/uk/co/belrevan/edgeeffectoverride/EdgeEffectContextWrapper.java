/*
 * Wraps a Context, passing every call through to it as ContextWrapper does, and keeps the one
 * color int that setEdgeEffectColor last wrote, which stays 0 until it is set.
 */
package uk.co.belrevan.edgeeffectoverride;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context ViewPager hands to the support ViewPager; it keeps the edge effect color set on it.
 * On SDK 35 the platform draws the pager's overscroll as a stretch, with no color and no glow
 * drawables, so nothing more is done with the color.
 */
public class EdgeEffectContextWrapper extends ContextWrapper {
 private int edgeEffectColor;

 public EdgeEffectContextWrapper(Context context) {
  super(context);
 }

 public void setEdgeEffectColor(int color) {
  this.edgeEffectColor = color;
 }
}
