/*
 * Pairs an android.graphics.Path with an int count; holds no logic.
 */
package app.image.model;

import android.graphics.Path;

public class PathHolder {
	public Path path;
	
	public int count;

}
