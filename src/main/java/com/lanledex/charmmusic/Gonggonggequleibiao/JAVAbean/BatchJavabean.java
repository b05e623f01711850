/*
 * Plain data holder for one boolean flag, zhenjia, with a getter and setter.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean;

public class BatchJavabean {
    private boolean zhenjia;
    public boolean isZhenjia() {
        return zhenjia;
    }
    public void setZhenjia(boolean zhenjia) {
        this.zhenjia = zhenjia;
    }
}
