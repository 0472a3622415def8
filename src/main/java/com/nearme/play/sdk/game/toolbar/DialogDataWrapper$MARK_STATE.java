/*
 * Encodes two flags, whether the game is marked and whether it is off the shelf, as one of four
 * constants, and converts back to a constant from either the flag pair or the text that toString
 * builds.
 */
package com.nearme.play.sdk.game.toolbar;

public enum  DialogDataWrapper$MARK_STATE {
        MARK(true,false),
        UNMARK(false,false),
        OFF_MARK(true,true),
        OFF_UNMARK(false,true);

        private boolean isMark;
        private boolean isOffShelf;

        DialogDataWrapper$MARK_STATE(boolean isMark, boolean isOffShelf) {
            this.isMark = isMark;
            this.isOffShelf = isOffShelf;
        }

        /**
         * Every pair of flag values matches exactly one constant, so for boolean input the UNMARK
         * fallback is never reached.
         */
        public static DialogDataWrapper$MARK_STATE booleanToEnum(boolean isMark, boolean isOffShelf) {
            for (int i = 0; i < values().length; i++) {
                if (values()[i].isMark == isMark && values()[i].isOffShelf == isOffShelf) {
                    return values()[i];
                }
            }
            return UNMARK;
        }

        /**
         * Matches against toString rather than name(), so "off_mark" gives OFF_MARK, while
         * "OFF_MARK", null or unknown text gives UNMARK.
         */
        public static DialogDataWrapper$MARK_STATE stringToEnum(String text) {
            for (int i = 0; i < values().length; i++) {
                if (values()[i].toString().equals(text)) {
                    return values()[i];
                }
            }

            return UNMARK;
        }

        public boolean isMark() {
            return isMark;
        }

        public boolean isOffShelf() {
            return isOffShelf;
        }

        @Override
        public String toString() {
            return (isOffShelf ? "off_" : "") + (isMark ? "mark" : "unmark");
        }
    }
