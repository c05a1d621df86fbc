/*
 * Maps the seller home answer: today's and yesterday's figures in the same DayBean shape, plus two
 * page addresses.
 */
package com.fenlevik.management.mode.bean;

/**
 * The seller's home figures; order_problem and service_charge are the addresses of two web pages.
 */
public class HomeData {
    private DayBean today;
    private DayBean yesterday;
    private String order_problem;
    private String service_charge;

    public DayBean getToday() { return today; }
    public DayBean getYesterday() { return yesterday; }
    public String getOrder_problem() { return order_problem; }
    public String getService_charge() { return service_charge; }

    /**
     * total and average are amounts kept as text; number is an int count that reads 0 when absent.
     */
    public static class DayBean {
        private String total;
        private int number;
        private String average;

        public String getTotal() { return total; }
        public int getNumber() { return number; }
        public String getAverage() { return average; }
    }
}
