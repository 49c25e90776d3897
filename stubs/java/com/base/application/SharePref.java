/* Stand-in for the maker's app library (see README): only the members the app calls. */
package com.base.application;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePref {
	SharedPreferences mSharedPreferences;

	public SharePref(Context pContext) {
		mSharedPreferences = pContext.getSharedPreferences("SharePref", Context.MODE_PRIVATE);
	}

	public String getString(String pKey, String pDefault) {
		return mSharedPreferences.getString(pKey, pDefault);
	}

	public void set(String pKey, String pValue) {
		mSharedPreferences.edit().putString(pKey, pValue).commit();
	}
}
