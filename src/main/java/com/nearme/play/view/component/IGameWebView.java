package com.nearme.play.view.component;

/**
 * The web view a battle game's page runs in; GameWebViewHelper is initialised with it.
 */
public interface IGameWebView {
}
