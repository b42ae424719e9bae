/*
 * Declares an empty class with no fields or methods.
 */
package cn.com.ralvazo.reportersreturn.handler.security;

public class ChangePwdHandler {
}
