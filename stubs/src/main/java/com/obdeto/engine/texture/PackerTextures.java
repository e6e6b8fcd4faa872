// Stand-in for the maker's packed-atlas loader (its library is not to be had): reads the regions
// that each atlas file names (key, tile size, tile columns and rows) and checks that its image is
// there. Nothing is drawn, so no texture is made.
package com.obdeto.engine.texture;

import android.content.Context;
import android.util.Xml;

import java.io.InputStream;
import java.util.HashMap;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.xmlpull.v1.XmlPullParser;

public class PackerTextures {
	private static final HashMap<String, TiledTextureRegion> sRegions = new HashMap<String, TiledTextureRegion>();

	public static void load(Context pContext, String[] pPaths) {
		try {
			for (String path : pPaths) {
				InputStream in = pContext.getAssets().open(path);
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					if (event != XmlPullParser.START_TAG) {
						continue;
					}
					if ("texture".equals(parser.getName())) {
						pContext.getAssets().open(parser.getAttributeValue(null, "image")).close();
					} else if ("region".equals(parser.getName())) {
						sRegions.put(parser.getAttributeValue(null, "key"), new TiledTextureRegion(
								number(parser, "width"), number(parser, "height"),
								number(parser, "columns") * number(parser, "rows")));
					}
				}
				in.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("atlas not loaded", e);
		}
	}

	private static int number(XmlPullParser pParser, String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}

	public static TiledTextureRegion getRegion(String pKey) {
		TiledTextureRegion region = sRegions.get(pKey);
		if (region == null) {
			throw new IllegalArgumentException("no region " + pKey);
		}
		return region;
	}
}
