/*
 * Maps a shop's full-reduction list; each entry has setters for condition and money, so it can be
 * changed in place.
 */
package com.fenlevik.management.mode.bean;

import java.util.List;

/**
 * A shop's full-reduction promotions (type 0): spend condition, save money.
 */
public class StoreActivity {
    private int shop_id;
    /**
     * Null when absent.
     */
    private List<Type0Bean> type_0;

    public List<Type0Bean> getType_0() { return type_0; }

    public static class Type0Bean {
        /**
         * No setter, so an entry built in code keeps 0.
         */
        private int prom_id;
        private double condition;
        private double money;

        public int getProm_id() { return prom_id; }
        public double getCondition() { return condition; }
        public void setCondition(double condition) { this.condition = condition; }
        public double getMoney() { return money; }
        public void setMoney(double money) { this.money = money; }
    }
}
