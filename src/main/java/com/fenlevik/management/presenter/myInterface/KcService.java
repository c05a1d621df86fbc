/*
 * An empty interface with no methods to implement.
 */
package com.fenlevik.management.presenter.myInterface;

public interface KcService {

}
