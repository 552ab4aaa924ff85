package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/**
 * The dialog in which the user picks how many images the video takes.
 */
public class ImageOptionsDialog extends Dialog {
    public ImageOptionsDialog(Activity activity) {
        super(activity);
        // Must run before any content is set on the dialog, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
