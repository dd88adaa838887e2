// Stand-in for AE2's GuiStyleManager.
package ae2.client.gui.style;

import com.google.gson.*;

import java.io.*;

public class GuiStyleManager {
    public static ScreenStyle loadStyleDoc(String path) {
        // Reads this one file, where AE2 also merges the files named in its includes.
        return new Gson().fromJson(new InputStreamReader(GuiStyleManager.class.getResourceAsStream("/assets/ae2" + path)), ScreenStyle.class);
    }
}
