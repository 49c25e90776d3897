/* Stand-in for the maker's app library (see README): a FragmentActivity with loading, background
 * work and main-thread helpers; its ads show nothing and its offerwall only closes the screen. */
package gioi.developer.mylib;

import android.app.ProgressDialog;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

public class MyLibActionBarActivity extends FragmentActivity {
	ProgressDialog mProgressDialog;
	Handler mHandler = new Handler();

	public void showLoading() {
		hideLoading();
		mProgressDialog = ProgressDialog.show(this, null, "Loading...");
	}

	public void hideLoading() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	public void handlerDoWork(final IHandler pIHandler) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				pIHandler.doWork();
			}
		});
	}

	/**
	 * onDoBackGround runs on a new thread, then onComplelted on the main thread.
	 */
	public void doBackGround(final IDoBackGround pIDoBackGround) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				pIDoBackGround.onDoBackGround(false);
				handlerDoWork(new IHandler() {
					@Override
					public void doWork() {
						pIDoBackGround.onComplelted();
					}
				});
			}
		}).start();
	}

	public void showOfferwall() {
		finish();
	}

	public void setAdmob(boolean pAdmob) {
	}

	public void setMobilecore(boolean pMobilecore) {
	}

	public void setStartapp(boolean pStartapp) {
	}

	public void addAdmob(int pLayoutId, String pKeyAdmob) {
	}

	public void showStickeeHandler(int pTimeDelay) {
	}
}
