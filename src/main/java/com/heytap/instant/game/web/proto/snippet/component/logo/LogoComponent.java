package com.heytap.instant.game.web.proto.snippet.component.logo;

import com.heytap.instant.game.web.proto.snippet.component.Component;

import io.protostuff.Tag;

/**
 * The logo row of a snippet page, which may be hidden.
 */
public class LogoComponent extends Component {
    @Tag(1)
    private LogoProps props;

    public LogoProps getProps() {
        return props;
    }

    public static class LogoProps {
        @Tag(1)
        private Boolean visible;

        public Boolean getVisible() {
            return visible;
        }
    }
}
