// Stand-in for AE2's GuiStyleManager: reads a style doc from assets/ae2 with Gson.
package ae2.client.gui.style;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class GuiStyleManager {
    public static ScreenStyle loadStyleDoc(String path) {
        try (InputStream in = Objects.requireNonNull(GuiStyleManager.class.getResourceAsStream("/assets/ae2" + path), path)) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), ScreenStyle.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
