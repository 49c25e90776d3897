/* Stand-in for the maker's game base library (see README): only the members the app calls. */
package com.baselib.myinterface;

public interface IHandler {
	void doWork();
}
