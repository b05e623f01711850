/*
 * Holds one points-record entry: the amount, the date it was summed for, a description of its
 * type, an id and a type code. All of them are strings stored exactly as given, with no parsing or
 * checks.
 */
package com.lanledex.charmmusic.Home5fragment.Adapter;

public class JIfenjilu_Lntegral_recordJavabean {
    public static class PayloadBean {
        public static class LcpAppUserIntegralSumDTOListBean {
            /**
             * The amount is kept as text, so any sum of points must parse it first, and parsing
             * fails on null or non-numeric values.
             */
            private String integral;
            /**
             * The date is also text, so ordering records by it compares characters, not dates.
             */
            private String sumDate;
            private String typeDescribe;
            private String id;
            private String type;

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getSumDate() {
                return sumDate;
            }

            public void setSumDate(String sumDate) {
                this.sumDate = sumDate;
            }

            public String getTypeDescribe() {
                return typeDescribe;
            }

            public void setTypeDescribe(String typeDescribe) {
                this.typeDescribe = typeDescribe;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
