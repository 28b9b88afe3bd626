// Stand-in for the compat alert dialog's parameters under the short names the code uses.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        /** The dialog's view. */
        public View m;
        /** The title. */
        public CharSequence d;
        /** The positive button's text and listener. */
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        /** The negative button's text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
    }
}
