package com.as.cargolink.parseapp;

/**
 * One saved route of the routes list (RoutesFragment / RouteListAdapter). The list is shown with
 * empty town and country texts and no caller reads a field of it, so it holds none.
 */
public class ToDoRoute {
}
