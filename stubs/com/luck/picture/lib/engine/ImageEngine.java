// Stand-in for PictureSelector 2.x (not served): a small working replacement written from the app's calls.
package com.luck.picture.lib.engine;

/**
 * Loads thumbnails for the picker's own screens. The stand-in hands picking to the system
 * picker, which draws its own thumbnails, so nothing is ever asked of the engine and it has no
 * methods to implement.
 */
public interface ImageEngine {
}
