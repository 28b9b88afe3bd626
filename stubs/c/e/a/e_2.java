// Stand-in for the progress HUD library under the short name the code uses: a platform dialog with
// a spinner and a label.
package c.e.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 extends Dialog {
    public enum b_2 { SPIN_INDETERMINATE }

    /** Animation speed. */
    public int f = 1;
    /** Grace time in milliseconds. */
    public int g;
    private final TextView label;

    public e_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setPadding(48, 48, 48, 48);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        box.addView(label);
        setContentView(box);
    }

    /** Sets the style; the spinner is the only one. */
    public e_2 e(b_2 style) {
        return this;
    }

    public e_2 d(String text) {
        label.setText(text);
        return this;
    }

    public e_2 b(boolean cancellable) {
        setCancelable(cancellable);
        return this;
    }

    public e_2 c(float dimAmount) {
        getWindow().setDimAmount(dimAmount);
        return this;
    }

    public void f() {
        show();
    }

    public void a() {
        dismiss();
    }
}
