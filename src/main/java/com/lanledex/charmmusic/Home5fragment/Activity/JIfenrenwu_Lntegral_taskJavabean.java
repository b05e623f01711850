/*
 * Holds one points task: its description, a finished flag, a type and the type's description, all
 * Strings with plain accessors and no logic.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

public class JIfenrenwu_Lntegral_taskJavabean {
    public static class PayloadBean {
        public static class AppIntegralSumDTOListBean {
            private String integralDescribe;
            /**
             * isFinished is a flag stored as text rather than a boolean, so callers decide what
             * counts as finished by comparing the string.
             */
            private String isFinished;
            /**
             * type and typeDescribe are independent fields, and nothing keeps them consistent with
             * each other.
             */
            private String type;
            private String typeDescribe;

            public String getIntegralDescribe() {
                return integralDescribe;
            }

            public void setIntegralDescribe(String integralDescribe) {
                this.integralDescribe = integralDescribe;
            }

            public String getIsFinished() {
                return isFinished;
            }

            public void setIsFinished(String isFinished) {
                this.isFinished = isFinished;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTypeDescribe() {
                return typeDescribe;
            }

            public void setTypeDescribe(String typeDescribe) {
                this.typeDescribe = typeDescribe;
            }
        }
    }
}
