/*
 * Declares an empty class with no fields or methods to hold data.
 */
package com.lanledex.charmmusic.Sousuo;

public class MygridviewJAVABEAN {

}
