/*
 * Taps the fees dashboard's amount cells with tapCount() and checks that the students, classes or
 * receipts listed add up to the figure tapped, with back() between taps.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * The fees dashboard's amounts open the students, classes and receipts behind them.
 */
public class FeesDrillDownsTest extends DashboardTest {

    @Test
    public void paidAndPendingListTheStudentsWithSuchAnAmount() {
        board("Fees Dashboard (EIS)", "rvFeesList");
        // Row 0's paid list sums to 45000 + 20000 + 45000 + 10000 + 45000 = 165000, the board's
        // 1.65 L. Row 1's pending list gives 30000 + 60000 = 90000, its 90 K.
        assertEquals(asList("Aarav Shah | Class 1 | 45000", "Diya Patel | Class 1 | 20000", "Isha Desai | Class 1 | 45000",
                "Rohan Joshi | Class 1 | 10000", "Anaya Rao | Class 2 | 45000"), tapCount("rvFeesList", 0, "txtPaidAmount"));
        back();
        assertEquals(asList("Arjun Nair | Class 6 | 30000", "Dev Trivedi | Class 6 | 60000"),
                tapCount("rvFeesList", 1, "txtPendingAmount"));
    }

    @Test
    public void totalListsTheFeesPerClass() {
        board("Fees Dashboard (EIS)", "rvFeesList");
        // The two classes give 225000 + 90000 = 315000, the 3.15 L total of row 0.
        assertEquals(asList("Class 1 | Paid 120000, pending 105000 | 225000", "Class 2 | Paid 45000, pending 45000 | 90000"),
                tapCount("rvFeesList", 0, "txtTotalAmount"));
    }

    @Test
    public void receiptCountListsTheReceiptsOfTheRange() {
        board("Fees Dashboard (EIS)", "rvReceiptList");
        // Three receipts match the board's count of 3. Their amounts 45000 + 20000 + 5000 make the
        // 70 K, and the cancelled one is the 5 K.
        assertEquals(asList("R-101 Aarav Shah | " + day(0) + " | 45000", "R-102 Diya Patel | " + day(0) + " | 20000",
                "R-103 Rohan Joshi | " + day(0) + " Cancelled | 5000"), tapCount("rvReceiptList", 0, "txtReceiptCount"));
    }

    /** The cancelled amount opens only the cancelled receipts of the range shown. */
    @Test
    public void cancelledAmountListsOnlyCancelledReceipts() {
        board("Fees Dashboard (EIS)", "rvReceiptList");
        tap("receiptFromLayout");
        pickDate(day(-10));
        // A from-date ten days back widens the range. The wait holds until there are two receipt
        // rows and the first ends with 7.5 K, which is 5000 + 2500 from the two cancelled receipts
        // listed below.
        waitFor(() -> rows("rvReceiptList").size() == 2 && rows("rvReceiptList").get(0).endsWith("7.5 K"));
        assertEquals(asList("R-103 Rohan Joshi | " + day(0) + " Cancelled | 5000", "R-093 Vivaan Modi | " + day(-5) + " Cancelled | 2500"),
                tapCount("rvReceiptList", 0, "txtCancelReceipt"));
    }
}
