/*
 * Mutable x and y pair, converted by ViewUtils.toPoint for hit tests.
 */
package com.mivoza.darkworlds;

class Position
{
	public int posX;
	public int posY;
}
