/*
 * Maps the manager statistics answer: chart points with numeric totals, plus a page whose rows
 * stay raw JSON for later conversion.
 */
package com.fenlevik.management.mode.bean;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * The seven-day chart and one page of the per-period list (its data is read with MyGsonUtil).
 */
public class ManagerStatistics {
    private List<StatisticalChartBean> statistical_chart;
    private StatisticalListPage statistical_list;

    public List<StatisticalChartBean> getStatistical_chart() { return statistical_chart; }
    public StatisticalListPage getStatistical_list() { return statistical_list; }

    public static class StatisticalChartBean {
        private String day;
        /**
         * A double here, unlike StatisticalListBean's text total_amount, so points can be scaled
         * without parsing.
         */
        private double total_amount;

        public String getDay() { return day; }
        public double getTotal_amount() { return total_amount; }
    }

    public static class StatisticalListPage {
        private int current_page;
        private int last_page;
        private int total;
        /**
         * Rows have the StatisticalListBean shape; null when absent.
         */
        private JsonElement data;

        public JsonElement getData() { return data; }
    }
}
