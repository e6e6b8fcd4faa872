// Stand-in for the store's billing service, which is not rebuilt here: every payment answers
// unpaid. Only a test's own call to setPaidForTest changes that.
package billing;

import android.app.Activity;

public final class Billing {
	private static boolean sPaid;

	private Billing() {
	}

	public static void setPaidForTest(boolean pPaid) {
		sPaid = pPaid;
	}

	public static boolean pay(Activity pActivity, int pPrice) {
		return sPaid;
	}
}
