/*
 * Declares a final class with no fields or methods, so it carries no behavior of its own.
 */
package jp.torravo.jtbhawaiiapp;

public final class HawaiiApplication_ComponentTreeDeps {
}
