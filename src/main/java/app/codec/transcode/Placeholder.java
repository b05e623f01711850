/*
 * Declares no members; SampleInfo's constructor takes one and ignores it.
 */
package app.codec.transcode;

public class Placeholder {

}
