// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

public class BitmapTextureAtlas {
    public BitmapTextureAtlas(TextureManager textureManager, int width, int height) {
    }

    /**
     * Does nothing here; AndEngine's load hands the atlas to its TextureManager.
     */
    public void load() {
    }
}
