// Stand-in for the compat activity base (AppCompatActivity) under the short name the code uses:
// it works on the platform's own action bar and back action.
package b.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class j extends Activity {
    /** The back dispatcher: a() is the activity's default back action. */
    public final a_2 h = new a_2();

    public final class a_2 {
        public void a() {
            j.super.onBackPressed();
        }
    }

    /** Sets the toolbar as the action bar. */
    public void x(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The delegate; the activity does this work itself. */
    public j s() {
        return this;
    }

    /** The support action bar; the activity does this work itself. */
    public j t() {
        return this;
    }

    /** Shows or hides the action bar's home-as-up arrow. */
    public void m(boolean showHomeAsUp) {
        getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
