package jp.torravo.jtbhawaiiapp.ui
