/*
 * Plain rectangle record: left and top corner plus width and height.
 */
package com.mivoza.darkworlds;

class Bounds
{
	public int left;
	public int top;
	public int width;
	public int height;
}
