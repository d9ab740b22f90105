/*
 * Loads GameConfig.properties from the app's assets into a Properties object that SuperADManager
 * reads its analytics and ad keys from.
 */
package com.welretia.superad;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ADTools {

	public static Properties readProperties(Context context) {
		InputStream mFileIS = null;
		Properties mProperties = null;
		try {
			mFileIS = context.getAssets().open("GameConfig.properties");
			mProperties = new Properties();
			mProperties.load(mFileIS);

		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			return null;
		} finally {
			if (mFileIS != null) {
				try {
					mFileIS.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
		}
		return mProperties;
	}
}
