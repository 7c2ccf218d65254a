/*
 * Injects a script into matching WebView pages that prepares their canvas exports. Every 2D
 * context is created with willReadFrequently forced on, and WebP exports are redrawn onto a white
 * canvas with a thin blank strip trimmed from the bottom. On each click, the script collects the
 * page's CSS rules into one style element. That element is marked media="not all" so it stays
 * inert in the live page, but the patched cloneNode strips that attribute from any clone, so a
 * cloned document applies it. @media and @supports blocks are kept only if they match at that
 * moment, the script's own two sheets are skipped, and the root font size is pinned to its current
 * computed value. Sheets whose rules cannot be read fall back to text prefetched by href.
 */
package com.talterex.axe.h5

import android.webkit.WebView

/**
 * 分享图导出页（/shot-maker、/share-social-media）：向 WebView 注入画布导出与样式展平补丁。
 */
object AXH5CanvasExport {

    /**
     * These are matched as substrings of the URL text before the query, so any longer path
     * containing either segment also matches.
     */
    private val exportPages = listOf("/shot-maker", "/share-social-media")

    /**
     * The script sets window.__axeCanvasExportPatch and returns early once it is set. It also does
     * nothing, and sets nothing, while document.head is missing, so a call made before the head
     * exists leaves the page unpatched until install runs again.
     */
    fun install(webView: WebView, url: String?) {
        // Other pages get no script, so their canvas, cloneNode and click behaviour are left as
        // they are.
        if (!matches(url)) return
        // The script adds the html2canvas container style, starts fetching every linked
        // stylesheet, then registers a capture-phase click listener on document. Capture on
        // document runs before the clicked element's own handlers, so styles are re-flattened
        // before a page handler can start an export.
        webView.evaluateJavascript(PATCH, null)
    }

    private fun matches(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        // The query is dropped first, so a URL whose only mention of the page is in its query,
        // such as home?from=/shot-maker, does not match.
        val path = url.substringBefore('?')
        return exportPages.any { path.contains(it) }
    }

    /**
     * toBlob is only rewritten for image/webp on a non-empty canvas. A bottom row is blank when
     * every pixel has alpha at most 12, or alpha at least 250 with red, green and blue all at
     * least 245. Only a strip of 1 to 6 blank rows is cut: with h = 1000 and 4 blank rows cropH
     * becomes 996, while 10 blank rows keep 1000. If getImageData throws, nothing is cropped. The
     * copy is drawn over white, so transparent pixels export as white.
     */
    private const val PATCH = """
        (function () {
          if (window.__axeCanvasExportPatch || !document.head) return;
          window.__axeCanvasExportPatch = 1;
          window.__axeCssCache = window.__axeCssCache || {};
          var proto = HTMLCanvasElement.prototype;
          var origGetContext = proto.getContext;
          var origToBlob = proto.toBlob;
          proto.getContext = function (type, attrs) {
            if (type === "2d") {
              var next = { willReadFrequently: true };
              if (attrs) {
                for (var key in attrs) {
                  if (Object.prototype.hasOwnProperty.call(attrs, key)) next[key] = attrs[key];
                }
              }
              next.willReadFrequently = true;
              return origGetContext.call(this, type, next);
            }
            return origGetContext.call(this, type, attrs);
          };
          var origCloneNode = Node.prototype.cloneNode;
          Node.prototype.cloneNode = function (deep) {
            var clone = origCloneNode.call(this, deep);
            if (this.id === "axe-flat-css" && clone.removeAttribute) clone.removeAttribute("media");
            return clone;
          };
          function rowIsBlank(pixels, w, y) {
            var offset = y * w * 4;
            for (var x = 0; x < w; x++) {
              var i = offset + x * 4;
              var a = pixels[i + 3];
              if (a > 12 && (a < 250 || pixels[i] < 245 || pixels[i + 1] < 245 || pixels[i + 2] < 245)) return false;
            }
            return true;
          }
          proto.toBlob = function (callback, type, quality) {
            if (type === "image/webp" && this.width > 0 && this.height > 0) {
              var w = this.width;
              var h = this.height;
              var cropH = h;
              var srcCtx = origGetContext.call(this, "2d", { willReadFrequently: true });
              if (srcCtx) {
                try {
                  var pixels = srcCtx.getImageData(0, 0, w, h).data;
                  var edge = h;
                  while (edge > 1 && rowIsBlank(pixels, w, edge - 1)) edge--;
                  if (h - edge > 0 && h - edge <= 6) cropH = edge;
                } catch (e) {}
              }
              var flat = document.createElement("canvas");
              flat.width = w;
              flat.height = cropH;
              var ctx = origGetContext.call(flat, "2d", { willReadFrequently: true });
              if (ctx) {
                ctx.imageSmoothingEnabled = false;
                ctx.fillStyle = "#ffffff";
                ctx.fillRect(0, 0, w, cropH);
                ctx.drawImage(this, 0, 0, w, cropH, 0, 0, w, cropH);
                return origToBlob.call(flat, callback, type, quality);
              }
            }
            return origToBlob.call(this, callback, type, quality);
          };

          function appendRule(rule, out) {
            var type = rule.type;
            if (type === 1 || type === 5 || type === 7) {
              if (rule.cssText) out.push(rule.cssText);
              return;
            }
            if (type === 4) {
              var matched = true;
              try { matched = window.matchMedia(rule.media.mediaText).matches; } catch (e) {}
              if (!matched || !rule.cssRules) return;
              for (var i = 0; i < rule.cssRules.length; i++) appendRule(rule.cssRules[i], out);
              return;
            }
            if (type === 12) {
              var ok = true;
              try {
                ok = !window.CSS || !window.CSS.supports || window.CSS.supports(rule.conditionText);
              } catch (e2) {}
              if (!ok || !rule.cssRules) return;
              for (var j = 0; j < rule.cssRules.length; j++) appendRule(rule.cssRules[j], out);
              return;
            }
            if (rule.cssRules && rule.cssRules.length) {
              for (var k = 0; k < rule.cssRules.length; k++) appendRule(rule.cssRules[k], out);
              return;
            }
            if (rule.cssText) out.push(rule.cssText);
          }

          function collectSheet(sheet, out) {
            var node = sheet.ownerNode;
            if (node && (node.id === "axe-flat-css" || node.id === "axe-h2c-fix")) return;
            if (!sheet.cssRules) return;
            for (var i = 0; i < sheet.cssRules.length; i++) appendRule(sheet.cssRules[i], out);
          }

          function flattenStyles() {
            if (!document.head) return;
            var out = [];
            var sheets = document.styleSheets;
            for (var i = 0; i < sheets.length; i++) {
              try {
                collectSheet(sheets[i], out);
              } catch (e) {
                var href = sheets[i].href;
                if (href && window.__axeCssCache[href]) out.push(window.__axeCssCache[href]);
              }
            }
            var rootPx = "16px";
            try {
              rootPx = window.getComputedStyle(document.documentElement).fontSize || rootPx;
            } catch (e3) {}
            out.push("img{vertical-align:top;}");
            out.push("html,body,:root{font-size:" + rootPx + " !important;}");
            var style = document.getElementById("axe-flat-css");
            if (!style) {
              style = document.createElement("style");
              style.id = "axe-flat-css";
              style.setAttribute("media", "not all");
              document.head.appendChild(style);
            }
            style.textContent = out.join("\n");
          }

          function prefetchSheets() {
            if (!document.querySelectorAll) return;
            var links = document.querySelectorAll('link[rel="stylesheet"]');
            for (var i = 0; i < links.length; i++) {
              (function (href) {
                if (!href || window.__axeCssCache[href]) return;
                window.__axeCssCache[href] = "";
                fetch(href, { credentials: "include" }).then(function (res) {
                  return res.text();
                }).then(function (text) {
                  if (!document.head) return;
                  var holder = document.createElement("style");
                  holder.setAttribute("media", "not all");
                  holder.textContent = text;
                  document.head.appendChild(holder);
                  var parts = [];
                  try { if (holder.sheet) collectSheet(holder.sheet, parts); } catch (e) {}
                  if (holder.parentNode) holder.parentNode.removeChild(holder);
                  window.__axeCssCache[href] = parts.join("\n");
                }).catch(function () {
                  delete window.__axeCssCache[href];
                });
              })(links[i].href);
            }
          }

          function ensureIframeFix() {
            if (!document.head || document.getElementById("axe-h2c-fix")) return;
            var fix = document.createElement("style");
            fix.id = "axe-h2c-fix";
            fix.textContent = ".html2canvas-container{left:0 !important;top:0 !important;visibility:visible !important;opacity:0 !important;pointer-events:none !important;}";
            document.head.appendChild(fix);
          }

          ensureIframeFix();
          prefetchSheets();
          document.addEventListener("click", function () {
            ensureIframeFix();
            flattenStyles();
          }, true);
        })();
    """
}
