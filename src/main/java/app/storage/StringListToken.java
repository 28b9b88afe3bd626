/*
 * Captures the generic type ArrayList<String> for Gson, so getType() returns the full
 * parameterized type.
 */
package app.storage;

import com.google.gson.reflect.TypeToken;
import com.solvefen.phoneupdatef2.Common.PP2_AppController;

import java.util.ArrayList;

public class StringListToken extends TypeToken<ArrayList<String>> {
    public StringListToken(PP2_AppController controller) {
        super();
    }
}
