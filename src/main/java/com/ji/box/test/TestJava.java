/*
 * Prints one fixed marker line to standard output when run as a standalone program.
 */
package com.ji.box.test;

public class TestJava {
    public static void main(String []args) {
        System.out.println("**************测试");
    }
}
