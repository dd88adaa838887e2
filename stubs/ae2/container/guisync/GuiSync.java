// Stand-in for AE2's GuiSync.
package ae2.container.guisync;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface GuiSync {
    int value();
}
