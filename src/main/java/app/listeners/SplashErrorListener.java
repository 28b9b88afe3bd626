/*
 * Holds the PP2_Splash it was created for; it declares no methods.
 */
package app.listeners;

import com.solvefen.phoneupdatef2.Activity.PP2_Splash;

public class SplashErrorListener implements c.b.b.p.a_2 {
    public final PP2_Splash splash;

    public SplashErrorListener(PP2_Splash splash) { this.splash = splash; }

}
