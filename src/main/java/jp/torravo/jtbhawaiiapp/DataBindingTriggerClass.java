package jp.torravo.jtbhawaiiapp;

/** Trigger Data Binding. */
public class DataBindingTriggerClass {}
