/*
 * Holds integer color resource ids as static constants, most of them in dark and light pairs. The
 * only one read here is default_edgeeffect_color, which ViewPager resolves through the app
 * resources to get the glow color it uses when no XML attribute overrides it.
 */
package uk.co.belrevan.edgeeffectoverride;

/**
 * Color resource ids.
 */
public final class MaterialColorIds {
 public static final int abc_background_cache_hint_selector_material_dark = 2131165302;
 public static final int abc_background_cache_hint_selector_material_light = 2131165303;
 public static final int abc_color_highlight_material = 2131165304;
 /**
  * The constants are not in numeric order, and each name carries its own id. A new entry must take
  * the id of its matching resource rather than continue a sequence, because an id with no color
  * behind it makes getColor throw Resources.NotFoundException.
  */
 public static final int abc_input_method_navigation_guard = 2131165187;
 public static final int abc_primary_text_disable_only_material_dark = 2131165305;
 public static final int abc_primary_text_disable_only_material_light = 2131165306;
 public static final int abc_primary_text_material_dark = 2131165307;
 public static final int abc_primary_text_material_light = 2131165308;
 public static final int abc_search_url_text = 2131165309;
 public static final int abc_search_url_text_normal = 2131165184;
 public static final int abc_search_url_text_pressed = 2131165186;
 public static final int abc_search_url_text_selected = 2131165185;
 public static final int abc_secondary_text_material_dark = 2131165310;
 public static final int abc_secondary_text_material_light = 2131165311;
 public static final int accent_material_dark = 2131165201;
 public static final int accent_material_light = 2131165200;
 public static final int background_floating_material_dark = 2131165192;
 public static final int background_floating_material_light = 2131165193;
 public static final int background_material_dark = 2131165190;
 public static final int background_material_light = 2131165191;
 public static final int bright_foreground_disabled_material_dark = 2131165210;
 public static final int bright_foreground_disabled_material_light = 2131165211;
 public static final int bright_foreground_inverse_material_dark = 2131165212;
 public static final int bright_foreground_inverse_material_light = 2131165213;
 public static final int bright_foreground_material_dark = 2131165208;
 public static final int bright_foreground_material_light = 2131165209;
 public static final int button_material_dark = 2131165202;
 public static final int button_material_light = 2131165203;
 /**
  * Declared blank and assigned in the static block, so it is not a compile-time constant: readers
  * such as ViewPager load it from this class at run time rather than copying the number into their
  * own code.
  */
 public static final int default_edgeeffect_color;
 public static final int dim_foreground_disabled_material_dark = 2131165216;
 public static final int dim_foreground_disabled_material_light = 2131165217;
 public static final int dim_foreground_material_dark = 2131165214;
 public static final int dim_foreground_material_light = 2131165215;
 public static final int foreground_material_dark = 2131165188;
 public static final int foreground_material_light = 2131165189;
 public static final int highlighted_text_material_dark = 2131165220;
 public static final int highlighted_text_material_light = 2131165221;
 public static final int hint_foreground_material_dark = 2131165218;
 public static final int hint_foreground_material_light = 2131165219;
 public static final int material_blue_grey_800 = 2131165239;
 public static final int material_blue_grey_900 = 2131165240;
 public static final int material_blue_grey_950 = 2131165241;
 public static final int material_deep_teal_200 = 2131165237;
 public static final int material_deep_teal_500 = 2131165238;
 public static final int material_grey_100 = 2131165235;
 public static final int material_grey_300 = 2131165234;
 public static final int material_grey_50 = 2131165236;
 public static final int material_grey_600 = 2131165233;
 public static final int material_grey_800 = 2131165232;
 public static final int material_grey_850 = 2131165231;
 public static final int material_grey_900 = 2131165230;
 public static final int primary_dark_material_dark = 2131165196;
 public static final int primary_dark_material_light = 2131165197;
 public static final int primary_material_dark = 2131165194;
 public static final int primary_material_light = 2131165195;
 public static final int primary_text_default_material_dark = 2131165224;
 public static final int primary_text_default_material_light = 2131165222;
 public static final int primary_text_disabled_material_dark = 2131165228;
 public static final int primary_text_disabled_material_light = 2131165226;
 public static final int ripple_material_dark = 2131165198;
 public static final int ripple_material_light = 2131165199;
 public static final int secondary_text_default_material_dark = 2131165225;
 public static final int secondary_text_default_material_light = 2131165223;
 public static final int secondary_text_disabled_material_dark = 2131165229;
 public static final int secondary_text_disabled_material_light = 2131165227;
 public static final int switch_thumb_disabled_material_dark = 2131165206;
 public static final int switch_thumb_disabled_material_light = 2131165207;
 public static final int switch_thumb_material_dark = 2131165316;
 public static final int switch_thumb_material_light = 2131165317;
 public static final int switch_thumb_normal_material_dark = 2131165204;
 public static final int switch_thumb_normal_material_light = 2131165205;

 static {
  // The static initializer runs once, when the class is first initialized and before any read of
  // this field, so no caller sees the default zero.
  default_edgeeffect_color = 2131165278;
 }
}
