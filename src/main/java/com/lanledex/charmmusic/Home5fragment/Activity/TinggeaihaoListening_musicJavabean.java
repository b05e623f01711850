/*
 * Holds one selectable listening preference: an id, a name and a selection flag, each kept as a
 * string with a plain getter and setter. The two outer classes add no fields and only give the
 * entry type its nested name.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

public class TinggeaihaoListening_musicJavabean {
    public static class PayloadBean {
        public static class AppSystemLoveDTOListBean {
            private String id;
            /**
             * The selection is stored as text, not a boolean, so any check on it is a string
             * comparison, and an unset value stays null.
             */
            private String isSelect;
            private String loveName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(String isSelect) {
                this.isSelect = isSelect;
            }

            public String getLoveName() {
                return loveName;
            }

            public void setLoveName(String loveName) {
                this.loveName = loveName;
            }
        }
    }
}
