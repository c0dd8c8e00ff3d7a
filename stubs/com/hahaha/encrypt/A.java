// Stand-in for the game's string-hiding library: hands back what it is given, decoding nothing.
package com.hahaha.encrypt;

public class A {
	public static String LL(String s) { return s; }
}
