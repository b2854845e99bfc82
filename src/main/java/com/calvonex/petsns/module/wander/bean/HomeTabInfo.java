/*
 * Plain holder for a home tab's name and its function_type code.
 */
package com.calvonex.petsns.module.wander.bean;

public class HomeTabInfo {
  public int function_type;

  public String name;

}
