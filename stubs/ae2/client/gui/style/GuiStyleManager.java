// Stand-in for AE2's GuiStyleManager: reads a style doc from assets/ae2 with Gson.
package ae2.client.gui.style;

import com.google.gson.Gson;

import java.io.InputStreamReader;

public class GuiStyleManager {
    public static ScreenStyle loadStyleDoc(String path) {
        return new Gson().fromJson(new InputStreamReader(GuiStyleManager.class.getResourceAsStream("/assets/ae2" + path)), ScreenStyle.class);
    }
}
