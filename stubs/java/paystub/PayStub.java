/*
 * Stand-in for the Alipay and WeChat Pay SDKs (billing services outside this project): it takes
 * the server's pay_param and answers as those SDKs would, without paying. It answers "not paid"
 * (Alipay's resultStatus 6001, WeChat's errCode -2, i.e. the payment was not completed) unless a
 * test has called setAnswerPaid(true); an empty pay_param is an error (4000 / -1).
 */
package paystub;

public final class PayStub {
    private static volatile boolean answerPaid;

    private PayStub() {
    }

    /** For tests only: makes the stand-in answer "paid" from now on (false restores "not paid"). */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Alipay's payV2: answers the resultStatus (9000 paid, 6001 not completed, 4000 error). */
    public static String aliPay(String orderInfo) {
        if (orderInfo == null || orderInfo.trim().isEmpty()) {
            return "4000";
        }
        return answerPaid ? "9000" : "6001";
    }

    /** WeChat Pay's sendReq and its answer: the errCode (0 paid, -2 not completed, -1 error). */
    public static int wxPay(String payParam) {
        if (payParam == null || payParam.trim().isEmpty()) {
            return -1;
        }
        return answerPaid ? 0 : -2;
    }
}
