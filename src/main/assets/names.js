// PrivacyActivity calls these once a page has loaded, to put in the company's and the app's names.
function fill(cls, name) {
    document.querySelectorAll('.' + cls).forEach(function (e) { e.textContent = name; });
}
function setCompany(name) { fill('company', name); }
function textModify(name) { fill('app', name); }
