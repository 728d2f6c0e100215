// Stand-in for AndEngine, a whole engine that is not rebuilt here: nothing is drawn.
// A region from an asset has the asset's size; one that can't be read has none.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import org.andengine.opengl.texture.region.TextureRegion;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {
    public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String assetPath,
                                                int textureX, int textureY) {
        // The atlas and position are ignored here; AndEngine places the bitmap there and prefixes
        // its asset base path.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream in = context.getAssets().open(assetPath);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
        } catch (IOException e) {
            Log.e("AndEngine", "Failed loading Bitmap. AssetPath: " + assetPath, e);
        }
        return new TextureRegion(Math.max(0, options.outWidth), Math.max(0, options.outHeight));
    }
}
