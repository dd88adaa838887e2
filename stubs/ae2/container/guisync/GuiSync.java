// Stand-in for AE2's GuiSync: marks a container field the server copies to the client by index.
package ae2.container.guisync;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GuiSync {
    int value();
}
