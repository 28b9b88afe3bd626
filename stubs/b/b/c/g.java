// Stand-in for the compat alert dialog under the short name the code uses: its builder a_2 builds a
// platform AlertDialog from the parameters the code fills in.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g {
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(context, theme)
                    .setView(a.m)
                    .setTitle(a.d)
                    .setPositiveButton(a.f, a.g)
                    .setNegativeButton(a.h, a.i)
                    .create();
        }
    }
}
