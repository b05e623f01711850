/*
 * Data holders for a grouped list, where each result pairs one heading subject with a list of
 * subjects of the same shape. Fields are only stored and returned; nothing here checks them or
 * fills them in.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import java.util.List;

public class Huayun2Fragbean {
    public static class PayloadBean {
        /**
         * One group: its heading and the entries under it. The list stays null until it is set.
         */
        public static class AppHJSubjectResultListBean {
            private AppHJSubjectBean appHJSubject;
            private List<AppHJSubjectListBean> appHJSubjectList;

            public AppHJSubjectBean getAppHJSubject() {
                return appHJSubject;
            }

            public void setAppHJSubject(AppHJSubjectBean appHJSubject) {
                this.appHJSubject = appHJSubject;
            }

            public List<AppHJSubjectListBean> getAppHJSubjectList() {
                return appHJSubjectList;
            }

            public void setAppHJSubjectList(List<AppHJSubjectListBean> appHJSubjectList) {
                this.appHJSubjectList = appHJSubjectList;
            }

            /**
             * A subject is only an id and its display text.
             */
            public static class AppHJSubjectBean {
                private String id;
                private String text;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * Adds no fields, so the heading and the list entries carry identical data.
             */
            public static class AppHJSubjectListBean extends AppHJSubjectBean {
            }
        }
    }
}
