package agency.tango.materialintroscreen;

import android.support.v4.app.Fragment;

/**
 * Stand-in for the intro library's slide (no registry serves that library): a support Fragment
 * that names its colors and says whether the user may move past it.
 */
public abstract class SlideFragment extends Fragment {

    /** Color resource id of the slide's background. */
    public abstract int backgroundColor();

    /** Color resource id of the back and next controls. */
    public abstract int buttonsColor();

    public boolean canMoveFurther() {
        return true;
    }

    public String cantMoveFurtherErrorMessage() {
        return "You can't move further";
    }
}
