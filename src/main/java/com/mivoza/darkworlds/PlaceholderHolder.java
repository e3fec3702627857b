/*
 * Empty class with no fields or methods; MainTitleActivity holds an instance.
 */
package com.mivoza.darkworlds;

public class PlaceholderHolder {}
