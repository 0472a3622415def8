/*
 * Input for RemoveGameTask: an appId and arrays read at matching indices.
 */
package com.nearme.instant.game;

class RemoveGameParams {
    String[] packageNames;

    String appId;

    String[] versions;

    String[] savePaths;

    String[] downloadUrls;

}
