window.applyNightMode = function () { document.documentElement.style.filter = 'invert(1) hue-rotate(180deg)'; }; window.removeNightMode = function () { document.documentElement.style.filter = ''; };
