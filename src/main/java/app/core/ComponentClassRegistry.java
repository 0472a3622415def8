/*
 * On construction, fills a private list with the canonical class names of the text, image and
 * divider snippet components. The list is written only here.
 */
package app.core;

import com.heytap.instant.game.web.proto.snippet.component.divide.DividerComponent;
import com.heytap.instant.game.web.proto.snippet.component.image.ImageComponent;
import com.heytap.instant.game.web.proto.snippet.component.text.TextComponent;

import java.util.ArrayList;

public class ComponentClassRegistry {

    private ArrayList<String> classNames;

    public ComponentClassRegistry() {
        classNames = new ArrayList<>();
        classNames.add(TextComponent.class.getCanonicalName());
        classNames.add(ImageComponent.class.getCanonicalName());
        classNames.add(DividerComponent.class.getCanonicalName());
    }
}
