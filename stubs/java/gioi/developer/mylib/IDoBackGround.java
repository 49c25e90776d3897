/* Stand-in for the maker's app library (see README): only the members the app calls. */
package gioi.developer.mylib;

public interface IDoBackGround {
	void onDoBackGround(boolean IsCancelled);

	void onComplelted();
}
